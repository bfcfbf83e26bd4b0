#!/usr/bin/env python3
"""Copies an AAR's res/ folder (written for aapt2 and a newer framework) so that Debian's aapt1 reads it.
usage: fix-res.py SRC_RES DEST_RES"""
import os, re, shutil, sys

src, dest = sys.argv[1], sys.argv[2]
LSTAR = re.compile(r'\s*(android:lStar="[^"]*"|<item name="android:lStar">[^<]*</item>)')

def too_new(folder):
    m = re.search(r'-v(\d+)', folder)
    return m and int(m.group(1)) >= 30

macros, texts, ids = {}, {}, set()
for folder in sorted(os.listdir(src)):
    if too_new(folder):
        continue
    for name in os.listdir(os.path.join(src, folder)):
        path = os.path.join(src, folder, name)
        if not name.endswith('.xml'):
            os.makedirs(os.path.join(dest, folder), exist_ok=True)
            shutil.copy(path, os.path.join(dest, folder, name))
            continue
        text = open(path, encoding='utf-8').read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
        texts[(folder, name)] = text

def styleable(m):
    body = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r'<attr \1', m.group(0))
    body = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', body)
    return body.replace('<attr name="android:lStar"', '<attr name="android_lStar" format="float"')

for (folder, name), text in texts.items():
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    text = LSTAR.sub('', text)
    ids.update(re.findall(r'"@id/([\w.]+)"', text))
    os.makedirs(os.path.join(dest, folder), exist_ok=True)
    open(os.path.join(dest, folder, name), 'w', encoding='utf-8').write(text)

os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
with open(os.path.join(dest, 'values', 'aar-ids.xml'), 'w') as out:
    out.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
